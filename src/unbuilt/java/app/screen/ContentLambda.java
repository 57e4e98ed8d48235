/*
 * Composable content with two modes over one shared state field. Mode 0 treats state as a
 * NavController and draws an icon button whose click pops the back stack; any other mode treats
 * state as a boolean state and draws a pause or play icon sized 40. Both modes skip when the
 * caller reports no change and the composer is skipping.
 */
package app.screen;

import functions.Callback0;
import functions.ComposableFunction2;

import lang.Unit;

import material.IconComposables;
import material.Switch;

import navigation.NavController;

import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerKey;
import runtime.State;

import screens.ScreenKit;

import theme.ColorTokens;

import ui.DefaultModifier;

import vector.ImageVectorHolder;

import app.ui4.UiUtils;

public final class ContentLambda implements ComposableFunction2 {
   public final int mode;
   public final Object state;

   public ContentLambda(int mode, Object state) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0:
            {
               final Composer composer = (Composer)composerArg;
               int changed = ((Number)changedArg).intValue();
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The remembered callback lives inside this replace group, which endGroup closes
                  // before the button is drawn.
                  composer.startReplaceGroup(-273958289);
                  final NavController viewModel = (NavController)this.state;
                  boolean b = composer.changedInstance(viewModel);
                  Object p = composer.rememberedValue();
                  // The ActionLambda is rebuilt only on first composition or when a different
                  // NavController instance arrives; otherwise the stored one is reused, so the
                  // button keeps the same callback.
                  if (b || p == ComposerKey.EMPTY) {
                     p = new ActionLambda(viewModel, 0);
                     composer.updateRememberedValue(p);
                  }

                  Callback0 onClick = (Callback0)p;
                  composer.endGroup(false);
                  // homeIcon wraps BackLambda, so this button shows the back icon.
                  Switch.IconButton(onClick, null, false, null, null, ComposableCache.homeIcon, composer, 196608, 30);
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
                  final State playing = (ComposeState)this.state;
                  // Example: a true value gives the pause icon and "Pauza"; false gives the play
                  // arrow and "Reda". The value is read twice, once for each choice.
                  final ImageVectorHolder vector = ((Boolean)playing.getValue()).booleanValue() ? ScreenKit.pauseIcon() : UiUtils.playArrowIcon();
                  final String description = ((Boolean)playing.getValue()).booleanValue() ? "Pauza" : "Reda";
                  final long tint = ColorTokens.iconColor;
                  IconComposables.Icon(vector, description, androidx.compose.foundation.layout.c_2.i(DefaultModifier.INSTANCE, 40), tint, composer, 3456, 0);
               }

               return Unit.INSTANCE;
            }
      }
   }
}
