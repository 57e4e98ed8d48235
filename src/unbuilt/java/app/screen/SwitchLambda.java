/*
 * Recomposes one of eleven screens from a single lambda class: id picks the screen, payload is
 * cast to that screen's argument type, and changedBits supplies its change flags. Each case sets
 * bit 0 of the stored bits, passes them through ComposeHelper.updateChangedFlags, calls the screen
 * with the composer and returns Unit. Ids outside 0 to 9 all fall to the dashboard case.
 */
package app.screen;

import ads.AdsScreens;

import chat.ChatScreens;

import contacts.ContactScreens;

import content.HeaderItem;

import app.screens.DosarUiKt;

import forms.TextComposable;

import functions.ComposableFunction2;

import lambda.ComposableLambda;

import lang.Unit;

import app.report.ui.ReportScreenKt;

import runtime.ComposeHelper;
import runtime.Composer;

import screens.ScreenKit;

import theme.Themes;

import ui.ComposeModifier;

import app.dashboard.ChatViewModel;
import app.dashboard.ComplaintViewModel;
import app.dashboard.DashboardViewModel;
import app.dashboard.DosarDetailViewModel;
import app.dashboard.DosarListViewModel;
import app.dashboard.NewsRepository;
import viewmodel.TextViewModel;

import app.ui4.UiUtils;

import java.util.List;

public final class SwitchLambda implements ComposableFunction2 {
   public final int id;
   public final Object payload;
   public final int changedBits;

   /**
    * Arguments come in payload, changedBits, id order, unlike the field order; payload must match
    * the type that the chosen id casts to, or invoke throws ClassCastException.
    */
   public SwitchLambda(Object payload, int changedBits, int id) {
      this.id = id;
      this.payload = payload;
      this.changedBits = changedBits;
   }

   // One lambda class shared by several screens; id selects the screen to recompose
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      final Composer composer = (Composer)composerArg;
      switch (this.id) {
         case 0:
            {
               final ComposeModifier modifier = (ComposeModifier)this.payload;
               // Bit 0 is forced on before the flags are updated, whatever the stored bits hold;
               // every case does the same.
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               UiUtils.WebcamScreen(modifier, composer, changed);
               return Unit.INSTANCE;
            }
         case 1:
            {
               final DosarListViewModel listViewModel = (DosarListViewModel)this.payload;
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               // Id 1 hands a DosarListViewModel to AdsScreens.anuntsScreen.
               AdsScreens.anuntsScreen(listViewModel, composer, changed);
               return Unit.INSTANCE;
            }
         case 2:
            {
               final DosarDetailViewModel detailViewModel = (DosarDetailViewModel)this.payload;
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               DosarUiKt.DosarDetailScreen(detailViewModel, composer, changed);
               return Unit.INSTANCE;
            }
         case 3:
            {
               // Id 3 needs a List payload; the element type is not checked here.
               final List items = (List)this.payload;
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               ContactScreens.ContactSection(items, composer, changed);
               return Unit.INSTANCE;
            }
         case 4:
            {
               final HeaderItem header = (HeaderItem)this.payload;
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               // Ids 3 and 4 both go through ContactScreens: 3 renders a section from a list, 4
               // renders a single header.
               ContactScreens.Header(header, composer, changed);
               return Unit.INSTANCE;
            }
         case 5:
            {
               final ChatViewModel chatViewModel = (ChatViewModel)this.payload;
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               ChatScreens.ChatScreen(chatViewModel, composer, changed);
               return Unit.INSTANCE;
            }
         case 6:
            {
               final NewsRepository newsRepository = (NewsRepository)this.payload;
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               // Example: id 6 with a NewsRepository payload renders ScreenKit.NewsScreen with the
               // composer and the updated flags.
               ScreenKit.NewsScreen(newsRepository, composer, changed);
               return Unit.INSTANCE;
            }
         case 7:
            {
               final TextViewModel textViewModel = (TextViewModel)this.payload;
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               TextComposable.TextScreen(textViewModel, composer, changed);
               return Unit.INSTANCE;
            }
         case 8:
            {
               final ComplaintViewModel complaintViewModel = (ComplaintViewModel)this.payload;
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               ReportScreenKt.ReportScreen(complaintViewModel, composer, changed);
               return Unit.INSTANCE;
            }
         case 9:
            {
               final ComposableFunction2 content = (ComposableFunction2)this.payload;
               int changed = ComposeHelper.updateChangedFlags(this.changedBits | 1);
               // The payload is typed as ComposableFunction2 but cast again to ComposableLambda,
               // so any other ComposableFunction2 makes this case throw ClassCastException.
               Themes.AppTheme((ComposableLambda)content, composer, changed);
               return Unit.INSTANCE;
            }
         default:
            {
               // Reached by id 10 and by any other value outside 0 to 9; payload must then be a
               // DashboardViewModel.
               final DashboardViewModel viewModel = (DashboardViewModel)this.payload;
               final int changed = ComposeHelper.updateChangedFlags(this.changedBits | 0x1);
               android.support.v4.media.session.b_2.g(viewModel, composer, changed);
               return Unit.INSTANCE;
            }
      }
   }
}
