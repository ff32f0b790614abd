package network

import android.content.Context
import androidx.core.content.ContextCompat
import pl.draletec.Din.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Reaches the link server named by the link_server_url setting; answers arrive on the main thread. */
class LinkRepository(context: Context) {
    val api: InfoApi = Retrofit.Builder()
        .baseUrl(context.getString(R.string.link_server_url))
        .callbackExecutor(ContextCompat.getMainExecutor(context))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(InfoApi::class.java)
}
