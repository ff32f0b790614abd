/*
 * Hosts one web page in a full-screen WebView whose address comes from the launching intent's
 * "link" extra. onCreate fixes the order of setup: it inflates the view, registers the back
 * handler, configures cookies and WebView settings, attaches the page and file-chooser clients,
 * shows a toast, loads the page and then attaches keyboard tracking. The lazily built binding is
 * the single WebView that every lifecycle override works on. Later callbacks keep that view's
 * state in the saved bundle, hide the system bars and flush cookies.
 */
package pl.draletec.Din.activities

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import base.BaseActivity
import app.ui.binding.WebBinding
import app.deeplink.SaveLinkAction
import app.deeplink.WebBackCallback
import di.AppComponentImpl
import host.ActivityHost
import keyboard.KeyboardCallbackHolder
import keyboard.KeyboardLayoutListener
import keyboard.KeyboardLifecycleCallbacks
import listeners.KeyboardVisibilityListener
import pl.draletec.Din.App
import pl.draletec.Din.R
import util.hideSystemBars
import app.viewmodels.WebViewModel
import app.web.FileChooserClient
import app.web.RoutingWebViewClient

class WebViewActivity: BaseActivity() {

        @JvmField var backNavigated = false
        /**
         * Created on first access, which is the setContentView call in onCreate. The layout is
         * inflated without a parent and its root must itself be a WebView, or the cast throws
         * ClassCastException.
         */
        val binding: WebBinding by lazy {
            val rootView = layoutInflater.inflate(R.layout.activity_web_view, null, false)
                ?: throw NullPointerException("rootView")
            WebBinding(rootView as WebView)
        }

        /**
         * Holds the Lazy delegate, not the model itself. The model is only created when its value
         * is first read. The factory gets its provider from the App's component, and that
         * component must be an AppComponentImpl or the cast throws.
         */
        @JvmField val viewModel = viewModels<WebViewModel> {
            ((applicationContext as App).appComponent as AppComponentImpl).webViewModelProvider.let {
                WebViewModel.WebViewModelFactory(it)
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)

            val link = intent.getStringExtra("link")

            // Registered before the page loads, with the same link string the WebView is given, so
            // back presses are routed through WebBackCallback from the start.
            addBackPressedCallback(
                WebBackCallback(
                    this@WebViewActivity,
                    link.toString()
                )
            )

            binding.root.apply {
                isSaveEnabled = true
                isFocusable = true
                isFocusableInTouchMode = true
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
            }

            //Cookie Manager
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                // Third-party cookie acceptance is set per WebView, so it needs the already
                // created binding.root.
                setAcceptThirdPartyCookies(binding.root, true)
            }

            //Web Settings
            binding.root.settings.apply {
                databaseEnabled = true
                // Allow Access to the file
                allowFileAccess = true
                // Enable DOM Storage API
                domStorageEnabled = true
                // Enable Content Access
                allowContentAccess = true
                // Set up Cached Mode
                cacheMode = WebSettings.LOAD_DEFAULT
                // The deprecated form-data setter is only called on API 27 and below.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                    @Suppress("DEPRECATION")
                    saveFormData = true
                }

                //remove WebView mark from the user agent
                userAgentString = userAgentString.replace("; wv", "")
            }

            //Hardware layer for the webview
            binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            //Config for javascript, zoom and viewport
            binding.root.settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                loadsImagesAutomatically = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(false)
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
            }

            val saveLinkAction = SaveLinkAction(this@WebViewActivity)

            // Page navigation goes through RoutingWebViewClient, which is handed the
            // SaveLinkAction built just above.
            val client = RoutingWebViewClient(
                this@WebViewActivity,
                saveLinkAction
            )

            binding.root.webViewClient = client


            //File Chooser Client
            binding.root.webChromeClient = FileChooserClient(ActivityHost(this@WebViewActivity))


            val layoutView: View =
                LayoutInflater.from(this@WebViewActivity).inflate(R.layout.my_custom_toast, null)

            // A new toast with the custom layout is shown on every onCreate, so it also appears
            // after the activity is recreated.
            Toast(this@WebViewActivity).apply {
                setGravity(Gravity.BOTTOM, 0, 0)
                duration = Toast.LENGTH_SHORT
                view = layoutView
                show()
            }

            binding.root.loadUrl(link.toString())

            // Runs last, after setContentView, so android.R.id.content already exists for the
            // lookup below.
            registerKeyboardListener()
        }

        private fun registerKeyboardListener(){
            val visibilityListener = KeyboardVisibilityListener(this)
            // Keeps only the adjust bits of the mode. With SOFT_INPUT_ADJUST_RESIZE, 0x10 and 0x30
            // gives 0x10, which passes. Only ADJUST_NOTHING, 0x30, fails, and then require throws
            // IllegalArgumentException.
            val softInputMode = window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
            // the keyboard listener needs a window that gets resized
            require(
                (softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            ) { "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. " + "In this case window will not be resized" }

            // Goes up to the top of the view hierarchy, so the global layout listener sees the
            // whole window resize when the keyboard opens or closes.
            val rootView = findViewById<ViewGroup>(android.R.id.content)!!.rootView
            val listener = KeyboardLayoutListener(this@WebViewActivity, visibilityListener)
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            val callbackHolder = KeyboardCallbackHolder(
                this@WebViewActivity,
                listener
            )
            // Registered on the application rather than the activity, so the callbacks are told
            // about lifecycle events of every activity.
            application.registerActivityLifecycleCallbacks(
                KeyboardLifecycleCallbacks(
                    callbackHolder,
                    this@WebViewActivity
                )
            )
        }
        override fun onRestoreInstanceState(savedInstanceState: Bundle) {
            super.onRestoreInstanceState(savedInstanceState)
            // Restores the WebView state that onSaveInstanceState wrote into the same bundle.
            binding.root.restoreState(savedInstanceState)
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            binding.root.saveState(outState)
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
            super.onWindowFocusChanged(hasFocus)
            // Applied again each time the window regains focus, not only once at start.
            if (hasFocus) hideSystemBars(binding.root, this)
        }

        override fun onPause() {
            // Writes cookies to storage before the activity pauses, so they outlast the process.
            CookieManager.getInstance().flush()
            super.onPause()
        }
    }
