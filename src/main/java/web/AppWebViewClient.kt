package web

import android.webkit.WebViewClient

// Set on the app's WebViews so that their navigations stay in the view instead of opening a browser.
class AppWebViewClient : WebViewClient()
