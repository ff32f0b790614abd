package network

import retrofit2.Call
import retrofit2.http.GET

/** The app's link server. */
interface InfoApi {
    @GET("info")
    fun getInfoApp(): Call<InfoApp>
}

/** The server's answer: the link to open, or none. */
class InfoApp(val link: String?)
