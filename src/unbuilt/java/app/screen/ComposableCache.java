/*
 * Eleven composable lambdas built once in the static initializer and shared by every caller.
 * homeIcon wraps BackLambda, so it draws the back icon; each other field wraps the CategoryStyle
 * constant that matches its name.
 */
package app.screen;

import lambda.ComposableLambda;

public abstract class ComposableCache {
   public static final ComposableLambda infoIcon;
   public static final ComposableLambda dosareIcon;
   public static final ComposableLambda webcamIcon;
   public static final ComposableLambda radioIcon;
   public static final ComposableLambda weatherIcon;
   public static final ComposableLambda messagesIcon;
   public static final ComposableLambda newsIcon;
   public static final ComposableLambda mapIcon;
   public static final ComposableLambda homeIcon;
   public static final ComposableLambda adsIcon;
   public static final ComposableLambda reportsIcon;

   static {
      BackLambda lambda = BackLambda.INSTANCE;
      // Each lambda gets its own fixed integer key and false as its third argument; no two fields
      // share a key.
      homeIcon = new ComposableLambda(764620525, lambda, false);
      // From here on, field and constant names match one to one, for example reportsIcon with
      // CategoryStyle.REPORTS.
      reportsIcon = new ComposableLambda(-319488908, CategoryStyle.REPORTS, false);
      messagesIcon = new ComposableLambda(1969987509, CategoryStyle.MESSAGES, false);
      mapIcon = new ComposableLambda(-35503370, CategoryStyle.MAP, false);
      newsIcon = new ComposableLambda(-2040994249, CategoryStyle.NEWS, false);
      radioIcon = new ComposableLambda(248482168, CategoryStyle.RADIO, false);
      weatherIcon = new ComposableLambda(-1757008711, CategoryStyle.WEATHER, false);
      infoIcon = new ComposableLambda(532467706, CategoryStyle.INFO, false);
      adsIcon = new ComposableLambda(-1473023173, CategoryStyle.ADS, false);
      webcamIcon = new ComposableLambda(816453244, CategoryStyle.WEBCAM, false);
      dosareIcon = new ComposableLambda(-318507672, CategoryStyle.DOSARE, false);
   }
}
