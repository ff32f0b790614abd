package pl.draletec.Din.activities

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.onesignal.OneSignal

import java.util.Timer

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

import app.deeplink.observeProgress
import app.deeplink.RouteLinkAction
import app.deeplink.UiThreadTask
import app.ui.binding.ProgressBinding
import network.InfoAppCallback
import pl.draletec.Din.App
import app.viewmodels.LoadViewModel

class LoadActivity : AppCompatActivity() {

    val binding: ProgressBinding by lazy {
        ProgressBinding.inflate(layoutInflater)
    }

    val viewModel: LoadViewModel by viewModels {
        (applicationContext as App).appComponent.run {
            LoadViewModel.LoadViewModelFactory(loadViewModelProvider)
        }
    }

    private val progressTimer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launcher start on top of an existing task closes this instance
        if (!isTaskRoot
            && intent != null
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
            return
        }

        setContentView(binding.root)

        OneSignal.initWithContext(this)

        lifecycleScope.launch { Mutex() }
        lifecycleScope.launch { observeProgress() }

        // Runs UiThreadTask on the Timer's own thread right away and then every 50 ms,
        // independent of the link request below.
        progressTimer.schedule(UiThreadTask(this), 0, 50)
        // A null or blank stored link takes the request path. Any other value opens
        // WebViewActivity at once.
        if (viewModel.linkData.value.isNullOrBlank()) {
            // No stored link yet: request it from the server
            val repository = viewModel.repository
            // The answer arrives later in InfoAppCallback, which is handed a RouteLinkAction bound to
            // this activity.
            repository.api.getInfoApp().enqueue(InfoAppCallback(repository, RouteLinkAction(this)))
        } else {
            startActivity(
                Intent(this, WebViewActivity::class.java).apply {
                    putExtra("link", viewModel.linkData.value.toString())
                }
            )
            finish()
        }
    }

}
