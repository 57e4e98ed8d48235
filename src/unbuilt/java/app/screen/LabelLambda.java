/*
 * Composable text content with two modes. Mode 0 treats label as a route key and shows a fixed
 * title for it, or an empty string for null or unknown keys; any other mode shows label unchanged
 * with a value from TextFieldPadding.sp(13). Both modes skip when the caller reports no change and
 * the composer is skipping.
 */
package app.screen;

import dimens.TextFieldPadding;

import functions.ComposableFunction2;

import lang.Unit;

import material.Texts;

import runtime.Composer;

public final class LabelLambda implements ComposableFunction2 {
   public final int mode;
   public final String label;

   /**
    * Parameters arrive as label then mode, the reverse of the field order.
    */
   public LabelLambda(String label, int mode) {
      this.mode = mode;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0:
            {
               final Composer composer = (Composer)composerArg;
               int changed = ((Number)changedArg).intValue();
               // (changed & 3) == 2 means the caller saw no change; when skipping is allowed, the
               // text from the previous composition is kept.
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  final String label = this.label;
                  String title;
                  // A Java switch on a null String throws NullPointerException, so null is handled
                  // first and gets the empty title.
                  if (label != null) {
                     // Matching is exact and case-sensitive; for example "news" gives "Stiri
                     // Locale", while "News" falls to the default.
                     switch (label) {
                        case "map":
                           title = "Harta Onesti";
                           break;
                        case "info":
                           title = "Informatii Utile";
                           break;
                        case "reports":
                           title = "Sesizari";
                           break;
                        case "news":
                           title = "Stiri Locale";
                           break;
                        case "ads":
                           title = "Anunturi";
                           break;
                        case "webcam":
                           title = "Webcam Live";
                           break;
                        case "messages":
                           title = "Mesaje Comunitate";
                           break;
                        case "weather":
                           title = "Meteo Onesti";
                           break;
                        case "dosare":
                           title = "Dosare Active";
                           break;
                        case "radio":
                           title = "Radio Onesti";
                           break;
                        // Any other key yields an empty title instead of failing.
                        default:
                           title = "";
                           break;
                     }
                  } else {
                     title = "";
                  }

                  Texts.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               }

               return Unit.INSTANCE;
            }
         default:
            {
               final Composer composer = (Composer)composerArg;
               int changed = ((Number)changedArg).intValue();
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The last mask differs from mode 0's 131070 only in bit 3 (value 8), the
                  // position of the fourth argument, which is the one extra argument supplied
                  // here.
                  long padding = TextFieldPadding.sp(13);
                  Texts.Text(
                     this.label,
                     null,
                     0L,
                     padding,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     composer,
                     3072,
                     0,
                     131062
                  );
               }

               return Unit.INSTANCE;
            }
      }
   }
}
