/*
 * Zero-argument navigation callback whose mode picks the action: 0 pops the back stack, 1
 * navigates to "radio" as single top, and any other value navigates to "weather" with no options.
 * Every branch returns Unit.
 */
package app.screen;

import functions.Callback0;

import lang.Unit;

import navigation.NavController;
import navigation.NavOptionsDsl;
import navigation.OptionsBuilder;

public final class ActionLambda implements Callback0 {
   public final int mode;
   public final NavController viewModel;

   public ActionLambda(NavController viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.viewModel.popBackStack();
            return Unit.INSTANCE;
         case 1:
            {
               final NavController viewModel = this.viewModel;
               final NavOptionsDsl builder = new NavOptionsDsl();
               // Only launchSingleTop is set; restoreState, popUpToId and saveState are copied
               // from the builder as it was created, with no pop-up route and a non-inclusive pop.
               builder.launchSingleTop = true;
               final boolean singleTop = builder.launchSingleTop;
               final OptionsBuilder options = builder.builder;
               options.singleTop = singleTop;
               options.restoreState = builder.restoreState;
               final int popUpToId = builder.popUpToId;
               final boolean saveState = builder.saveState;
               options.popUpToId = popUpToId;
               options.popUpToRoute = null;
               options.popUpToInclusive = false;
               options.popUpToSaveState = saveState;
               NavController.navigate(viewModel, "radio", options.build(), 4);
               return Unit.INSTANCE;
            }
         default:
            // Any mode other than 0 and 1 lands here, so an unexpected value also navigates to
            // weather.
            NavController.navigate(this.viewModel, "weather", null, 6);
            return Unit.INSTANCE;
      }
   }
}
