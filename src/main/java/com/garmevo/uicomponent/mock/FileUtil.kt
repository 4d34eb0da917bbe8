/*
 * Reads a JSON file bundled in the app's assets and turns it into an object of whatever type the
 * caller names, using the shared Gson instance; the two asset-backed commands in TestCommands load
 * their data through it.
 */
package com.garmevo.uicomponent.mock

import android.content.Context
import com.garmevo.somewearcore.api.GsonUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class FileUtil {
    companion object {
        /**
         * Being inline with a reified T lets the call site's type reach T::class.java at runtime.
         * The asset is read line by line into one string before it is parsed.
         */
        inline fun <reified T> getJsonFromAssets(context: Context, assetName: String): T {

            val sb = StringBuilder()

            // Lists the root of the assets folder and prints each name before anything is opened;
            // the mapped result is thrown away, so this step only logs.
            context.applicationContext.assets.list("")?.map { f ->
                println("loading test asset:$f")
            }

            val s = context.applicationContext.assets.open(assetName)
            val reader = BufferedReader(InputStreamReader(s, StandardCharsets.UTF_8))

            // Lines are joined with no separator. JSON text survives this because raw line breaks
            // can only sit between tokens, where they are whitespace.
            var mLine = reader.readLine()
            while (mLine != null) {
                sb.append(mLine)
                mLine = reader.readLine()
            }
            reader.close()

            val jsonStringData = sb.toString()
            // Gson maps the whole joined string onto T's class in a single call.
            return jsonStringData.let { GsonUtils.GSON.fromJson(it, T::class.java) }
        }
    }
}
