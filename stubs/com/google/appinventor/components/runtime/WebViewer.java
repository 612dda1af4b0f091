// Stand-in for the component runtime's WebViewer: a web view that opens its HomeUrl when
// initialised, fires PageLoaded when a page is finished, and WebViewStringChange when the page's
// script calls AppInventor.setWebViewString(value).
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  private final WebView webView;
  private String homeUrl;
  private boolean ignoreSslErrors;
  private boolean usesLocation;

  public WebViewer(Form container) {
    super(container, new WebView(container));
    webView = (WebView) getView();
    webView.getSettings().setJavaScriptEnabled(true);
    webView.addJavascriptInterface(new WebViewInterface(), "AppInventor");
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        EventDispatcher.dispatchEvent(WebViewer.this, "PageLoaded", url);
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (ignoreSslErrors) {
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, usesLocation, false);
      }
    });
  }

  public void HomeUrl(String url) {
    homeUrl = url;
  }

  public void IgnoreSslErrors(boolean ignore) {
    ignoreSslErrors = ignore;
  }

  public void UsesLocation(boolean uses) {
    usesLocation = uses;
    webView.getSettings().setGeolocationEnabled(uses);
  }

  public void GoToUrl(String url) {
    webView.loadUrl(url);
  }

  @Override
  public void Initialize() {
    // The real WebViewer loads a page as soon as HomeUrl is set; this one waits for Initialize and
    // loads only the last URL set.
    if (homeUrl != null) {
      webView.loadUrl(homeUrl);
    }
  }

  /** The object that the page's script reaches as AppInventor. */
  public class WebViewInterface {
    @JavascriptInterface
    public void setWebViewString(String value) {
      // The script calls in on a thread of the web view's own; events run on the form's.
      container.runOnUiThread(() -> EventDispatcher.dispatchEvent(WebViewer.this, "WebViewStringChange", value));
    }
  }
}
