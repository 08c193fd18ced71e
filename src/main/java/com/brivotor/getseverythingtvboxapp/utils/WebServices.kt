/*
 * Sends HTTP requests with OkHttp and hands the response text back to a MainAsynListener.
 * SequrityLink launches work on the IO dispatcher in the caller's lifecycle scope and posts
 * Common.getterList as a form through getOkHttpClient. It then switches to the main thread to
 * report success or error. getOkHttpClient chooses the request shape from its tag, executes the
 * request synchronously and returns the body text, or an empty string on any failure, so it must
 * be called off the main thread.
 */
package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.brivotor.getseverythingtvboxapp.interfaces.MainAsynListener
import com.brivotor.getseverythingtvboxapp.model.ParamsGetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

object WebServices {

     var Url: String = "https://api-android.vendor.example/"
    /**
     * SequrityLink passes this as the first argument to getOkHttpClient.
     */
    var sequrity: String = "?/Android"
    var announcement: String = "response_api.php"
    var resetpswd2: String = "reset_password"


    /**
     * The work is tied to lifeCycleScope, so it is cancelled with that scope, and receivedID is
     * echoed back in every callback so one listener can tell calls apart.
     */
    fun SequrityLink(
        listener: MainAsynListener<String>,
        lifeCycleScope: LifecycleCoroutineScope, receivedID: Int, context: Context?
    ) {

        lifeCycleScope.launch(Dispatchers.IO) {
            var strResponse: String? = null
            var isSuccess = false

            // The listener argument is null here, so getOkHttpClient never reports a failure
            // itself, and this method sends the only callback.
            strResponse = getOkHttpClient(
                sequrity, receivedID,
                "Form", Common.getterList, null,
                context
            )

            // An empty string is how getOkHttpClient signals failure, so "" is reported as an
            // error just like a network exception.
            if (strResponse != null && strResponse?.isNotEmpty() == true) {
                isSuccess = true
            }

            withContext(Dispatchers.Main) {
                // If onPostSuccess throws, the listener then also gets onPostError for the same
                // receivedID.
                try {
                    if (isSuccess) {
                        listener.onPostSuccess(strResponse!!, receivedID, isSuccess)

                    } else {
                        listener.onPostError(receivedID)

                    }
                } catch (e: Exception) {

                    listener.onPostError(receivedID)
                }
            }
        }
    }


    fun getOkHttpClient(
        Url: String,
        receivedID: Int,
        tag: String,
        list: ArrayList<ParamsGetter>?,
        listener: MainAsynListener<String>?, context: Context?
    ): String {
        try {
            SmartersLog.e("url from client area ->",Common.getSeqURL(context) ?: AppConst.CLIENT_AREA_LINK)
            // A new client is built on every call, with 30 second connect and read timeouts and
            // retry on connection failure.
            val client: OkHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
            // This stays null for an unrecognised tag, and the request!! below then throws, which
            // the catch turns into an empty result.
            var request: Request? = null

            // An empty tag gives a plain request, because Request.Builder defaults to GET, with
            // only the User-Agent header and no parameters.
            if (tag == "") {
                request = Request.Builder()
                    .url(Common.getSeqURL(context) ?: AppConst.CLIENT_AREA_LINK)
                    .header("User-Agent", AppConst.LOGIN_USER_AGENT)
                    .build()
            }

            if (tag.equals("GET", ignoreCase = true)) {

                var builder = Request.Builder()
                builder.url(Common.getSeqURL(context) ?: AppConst.CLIENT_AREA_LINK)
                builder.header("User-Agent", AppConst.LOGIN_USER_AGENT)
                // In GET mode each ParamsGetter becomes a request header rather than a query
                // parameter. A null list adds none, and a null key or value throws.
                list?.let {
                    for (i in list.indices) {
                        builder.addHeader(list[i].key!!, list[i].values!!)
                    }
                }
                builder.addHeader("Content-Type", "application/json; charset=utf-8")
                request = builder.build()

            }
            // Form mode needs a non-null list. Each key and value pair becomes a form-encoded body
            // field, for example key "id" with value "5" is sent as id=5.
            if (tag.equals("Form", ignoreCase = true)) {
                var formBuilder = FormBody.Builder()
                for (i in list!!.indices) {
                    formBuilder.add(list[i].key!!, list[i].values!!)
                    // add(key, value) ---> this is a form key and value so DATA
                }
                var formbody = formBuilder.build()
                request = Request.Builder()
                    .url(Common.getSeqURL(context) ?: AppConst.CLIENT_AREA_LINK)
                    .header("User-Agent", AppConst.LOGIN_USER_AGENT)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .post(formbody)
                    .build()
            }
            // FormAPI builds exactly the same POST as Form.
            if (tag.equals("FormAPI", ignoreCase = true)) {

                var formBuilder = FormBody.Builder()
                for (i in list!!.indices) {
                    formBuilder.add(list[i].key!!, list[i].values!!)
                    // add(key, value) ---> this is a form key and value so DATA
                }

                var formbody = formBuilder.build()
                request = Request.Builder()
                    .url(Common.getSeqURL(context) ?: AppConst.CLIENT_AREA_LINK)
                    .header("User-Agent", AppConst.LOGIN_USER_AGENT)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .post(formbody)
                    .build()
            }
            if (tag.equals("DEL", ignoreCase = true)) {
                var builder = Request.Builder()
                builder.url(Common.getSeqURL(context) ?: AppConst.CLIENT_AREA_LINK)
                builder.header("User-Agent", AppConst.LOGIN_USER_AGENT)
                list?.let {
                    for (i in list.indices) {
                        builder.addHeader(list[i].key!!, list[i].values!!)
                    }
                }
                builder.addHeader("Content-Type", "application/json; charset=utf-8")
                // The DELETE is sent with no body, and its parameters travel as headers as in GET
                // mode.
                builder.delete()
                request = builder.build()
            }
            if (tag.equals("Multipart", ignoreCase = true)) {
                val PNG: MediaType = "image/png".toMediaType()
                val Media: MediaType = "video/*".toMediaType()


                val builder = MultipartBody.Builder()
                // Entries with a file become file parts. Entries without one become plain text
                // parts from values, so a text entry with a null value throws.
                for (a in list!!.indices) {
                    val file = list[a].file
                    if (file!=null) {
                        val path = file.absolutePath

                        // The suffix checks are case-sensitive, so "a.PNG" matches neither branch
                        // and that entry is left out. Every matching image, including jpg, is
                        // labelled image/png.
                        if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) {
                            builder.setType(MultipartBody.FORM).addFormDataPart(
                                list[a].key!!, file.name, file.asRequestBody(PNG)
                            )
                        }

                        if (path.endsWith(".mp4") || path.endsWith(".mpeg") || path.endsWith(".3gp") || path.endsWith(
                                ".avi"
                            )
                        ) {
                            builder.setType(MultipartBody.FORM).addFormDataPart(
                                list[a].key!!, file.name, file.asRequestBody(Media)
                            )
                        }
                    }
                    else{
                        builder.setType(MultipartBody.FORM).addFormDataPart(
                            list[a].key!!, list[a].values!!
                        )
                    }
                }

                // OkHttp refuses to build a multipart body with no parts, so an empty list, or one
                // whose files all have unsupported extensions, ends in the catch and an empty
                // result.
                val requestBody: RequestBody = builder.build()
                request = Request.Builder()
                    .url(Common.getSeqURL(context) ?: AppConst.CLIENT_AREA_LINK).header(
                        "User-Agent",
                        AppConst.LOGIN_USER_AGENT
                    )
                    .post(requestBody).build()
            }

            // This blocks the calling thread until the response arrives. The HTTP status is not
            // checked, so any body text, even from an error status, is returned.
            val response: Response = client.newCall(request!!).execute()
            return response.body?.string() ?: ""

        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Report the failure to the listener, if one was given
        listener?.onPostError(receivedID)
        // This is reached only after an exception. Any onPostError call above runs on the calling
        // thread, not the main thread.
        return ""
    }
}
