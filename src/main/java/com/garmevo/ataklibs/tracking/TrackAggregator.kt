/*
 * Appends one record per call to a JSON file in the app's files directory. Each record holds the
 * track's user id and path, the write time, and two positions that may be null: the last known
 * location that TrackingSourceImpl holds for that user, and this device's own position. On every
 * call the whole file is read, the new entry is appended to its "tracks" array, the summary fields
 * are refreshed, and the file is written back. Errors are logged and swallowed, so callers never
 * receive an exception.
 */
package com.garmevo.ataklibs.tracking

import android.content.Context
import com.garmevo.ataklibs.App
import com.garmevo.ataklibs.util.TakLiveLocationUtil
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.audio.TrackInfo
import com.garmevo.somewearshared.core.common.Coordinate
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

object TrackAggregator {

    /**
     * Resolved under context.filesDir, so the file lives in the app's internal storage.
     */
    private const val TRACKS_FILE_NAME = "aggregated_tracks.json"

    fun aggregateTrack(context: Context, trackInfo: TrackInfo) {
        try {
            // The lookup and cast sit in the outer try, so if the source is missing or has another
            // type, the error is logged and the method returns without touching the file.
            val trackingSourceImpl = App.container.getSource(TrackingSourceImpl::class) as TrackingSourceImpl
            // lastKnownLocations is keyed by userId. A user with no entry gives null, which is
            // stored below as JSON null.
            val lastKnownLocation: Coordinate? = trackingSourceImpl.lastKnownLocations[trackInfo.userId]
            LogModule.logger(TrackAggregator::class.java.simpleName).debug("lastKnownLocation for user ${trackInfo.userId} is $lastKnownLocation" + "it: $trackingSourceImpl")

            // This is the local device's own position, and it is null when TakLiveLocationUtil has
            // none.
            val myLastKnownLocation = TakLiveLocationUtil.instance.lastKnownLocation?.coordinate

            try {
                // Create a file to store aggregated track data
                val tracksFile = File(context.filesDir, TRACKS_FILE_NAME)

                // Read existing tracks or create new array
                val existingTracksJson = if (tracksFile.exists()) {
                    try {
                        // The full file is read and parsed on every call, so each write costs more
                        // as stored entries accumulate.
                        JSONObject(tracksFile.readText())
                    } catch (e: Exception) {
                        LogModule.logger(TrackAggregator::class.java.simpleName).error("Failed to parse existing tracks JSON", e)
                        // If the content cannot be parsed, the method continues with an empty
                        // object, and the rewrite below replaces the old content with only the new
                        // entry.
                        JSONObject()
                    }
                } else {
                    JSONObject()
                }

                // Get or create tracksArray
                val tracksArray = if (existingTracksJson.has("tracks")) {
                    // getJSONArray throws if "tracks" exists but is not an array. The inner catch
                    // handles that, and nothing is written.
                    existingTracksJson.getJSONArray("tracks")
                } else {
                    JSONArray()
                }

                // Create new track entry
                val newTrackEntry = JSONObject().apply {
                    put("userId", trackInfo.userId)
                    put("path", trackInfo.path)
                    // This is the time the entry is written, not a time taken from the track.
                    put("timestamp", System.currentTimeMillis())
                    if (lastKnownLocation != null) {
                        put("lastKnownLocation", JSONObject().apply {
                            put("latitude", lastKnownLocation.latitude)
                            put("longitude", lastKnownLocation.longitude)
                        })
                    } else {
                        // Putting JSONObject.NULL keeps the key present, so every entry has the
                        // same set of fields.
                        put("lastKnownLocation", JSONObject.NULL)
                    }

                    if (myLastKnownLocation != null) {
                        put("myLastKnownLocation", JSONObject().apply {
                            put("latitude", myLastKnownLocation.latitude)
                            put("longitude", myLastKnownLocation.longitude)
                        })
                    } else {
                        put("myLastKnownLocation", JSONObject.NULL)
                    }
                }

                // Add new track to the array
                tracksArray.put(newTrackEntry)

                // Update or create the main JSON structure
                existingTracksJson.put("tracks", tracksArray)
                existingTracksJson.put("lastUpdated", System.currentTimeMillis())
                // This count is recomputed from the array length. For example, a file holding 3
                // entries reports 4 after this call.
                existingTracksJson.put("totalTracks", tracksArray.length())

                // Write JSON to file
                val jsonString = existingTracksJson.toString(2) // Pretty print with 2-space indentation
                // writeText replaces the whole file with the updated JSON.
                tracksFile.writeText(jsonString)

                LogModule.logger(TrackAggregator::class.java.simpleName).debug("Aggregated track written to ${tracksFile.absolutePath}, total tracks: ${tracksArray.length()}")

            } catch (e: Exception) {
                LogModule.logger(TrackAggregator::class.java.simpleName).error("Failed to aggregate tracks to JSON", e)
            }
        } catch (e: Exception) {
            LogModule.logger(TrackAggregator::class.java.simpleName).error("TrackAggregator: Failed to get TrackingSourceImpl", e)
            return
        }
    }

}
