/*
 * Shared stateless composable, used through INSTANCE, that draws the back icon with a fixed
 * description and the theme icon color.
 */
package app.screen;

import functions.ComposableFunction2;

import icons.ReportIcons;

import lang.Unit;

import material.IconComposables;

import runtime.Composer;

import theme.ColorTokens;

public final class BackLambda implements ComposableFunction2 {
   public static final BackLambda INSTANCE = new BackLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      final Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // (changed & 3) == 2 means no change was reported; when the composer may skip, the icon from
      // the previous composition is kept.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         IconComposables.Icon(ReportIcons.backIcon(), "Inapoi", null, ColorTokens.iconColor, composer, 3120, 4);
      }

      return Unit.INSTANCE;
   }
}
