/*
 * Composable helpers: one provides a content color and a merged text style to a content lambda,
 * and the other reads a string resource through the current Context. ProvideContentColorTextStyle
 * uses a restart group: it skips when no argument changed and the composer allows it, and it
 * registers a block that reruns it.
 */
package app.motion;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import functions.ComposableFunction2;

import graphics.ColorUtils;

import material.ContentColors;
import material.Texts;

import runtime.ComposeHelper;
import runtime.Composer;
import runtime.ProvidedValue;
import runtime.RecomposeScope;

import text.TextConfig;
import text.TextOptions;
import text.TextStyle;

public abstract class Layouts {
   public static final TextConfig defaultTextConfig = new TextConfig(
      null, new TextOptions()
   );

   public static final void ProvideContentColorTextStyle(long color, TextStyle style, ComposableFunction2 content, Composer composer, int changed) {
      composer.startRestartGroup(-716124955);
      // Record for each argument whether it changed since the last composition
      int n = changed;
      // Each argument owns a pair of bits in changed; when the caller left both clear, the
      // composer is asked, which sets 4, 32 or 256 for changed and 2, 16 or 128 for same.
      if ((changed & 6) == 0) {
         n = changed | (composer.changedValue(color) ? 4 : 2);
      }
      if ((changed & 48) == 0) {
         n |= (composer.changed(style) ? 32 : 16);
      }
      if ((changed & 384) == 0) {
         n |= (composer.changedInstance(content) ? 256 : 128);
      }

      // Example: all three arguments unchanged gives n = 2|16|128 = 146, which matches and skips
      // if the composer allows it; any changed argument, or bit 0 set, breaks the match.
      if ((n & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ProvidedValue[] values = new ProvidedValue[2];
         values[0] = ContentColors.LocalContentColor.provides(new ColorUtils(color));
         // The incoming style is merged onto the style already in scope rather than replacing it.
         TextStyle merged = ((TextStyle)composer.consume(Texts.LocalTextStyle)).merge(style);
         values[1] = Texts.LocalTextStyle.provides(merged);
         // n >> 3 & 112 moves content's bits from 128/256 down to 16/32, the slot of the
         // provider's second argument.
         ComposeHelper.CompositionLocalProvider(values, content, composer, n >> 3 & 112 | 8);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block reruns this function with the same arguments and the original changed
         // value.
         scope.updateBlock = new ProvideContentRestart(color, style, content, changed, 0);
      }
   }

   public static final String stringResource(int resId, Composer composer) {
      composer.consume(AndroidCompositionLocals_androidKt.a);
      Resources resources = ((Context)composer.consume(AndroidCompositionLocals_androidKt.b)).getResources();
      String value = resources.getString(resId);
      return value;
   }
}
