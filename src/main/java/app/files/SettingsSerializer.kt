/*
 * Writes Settings as UTF-8 JSON text and reads it back, turning any JSONException into
 * CorruptedDataException, which StoreImpl.readOrRecover answers by storing the default value.
 * Subscriptions are kept as objects with url and title, custom filter lists as bare file names.
 */
package app.files

import androidx.datastore.core.Serializer
import app.datastore.CorruptedDataException
import app.filters.FilterList
import java.io.InputStream
import java.io.OutputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import subscriptions.Subscription

/** Keeps [Settings] as a JSON object. */
object SettingsSerializer : Serializer<Settings> {
    /**
     * Used when the file is missing and after corruption: acceptable ads on, every list empty,
     * onboarding not completed.
     */
    override val defaultValue = Settings()

    override suspend fun readFrom(input: InputStream): Settings =
        try {
            // decodeToString replaces invalid UTF-8 sequences instead of throwing, so only the
            // JSON parse can reject the bytes.
            val json = JSONObject(input.readBytes().decodeToString())
            // Every key is required: a missing key or an unconvertible value throws JSONException,
            // so the whole file counts as corrupted.
            Settings(
                acceptableAdsEnabled = json.getBoolean("acceptableAdsEnabled"),
                activePrimarySubscriptions = json.getJSONArray("activePrimarySubscriptions").toSubscriptions(),
                activeOtherSubscriptions = json.getJSONArray("activeOtherSubscriptions").toSubscriptions(),
                customFilterLists = json.getJSONArray("customFilterLists").let { lists ->
                    (0 until lists.length()).map { FilterList(lists.getString(it)) }
                },
                onboardingCompleted = json.getBoolean("onboardingCompleted"),
                lastOnboardingStepCompleted = json.getBoolean("lastOnboardingStepCompleted"),
            )
        } catch (e: JSONException) {
            throw CorruptedDataException("Cannot read the settings", e)
        }

    override suspend fun writeTo(t: Settings, output: OutputStream) {
        val json = JSONObject()
            .put("acceptableAdsEnabled", t.acceptableAdsEnabled)
            .put("activePrimarySubscriptions", t.activePrimarySubscriptions.toJson())
            .put("activeOtherSubscriptions", t.activeOtherSubscriptions.toJson())
            .put("customFilterLists", JSONArray(t.customFilterLists.map { it.fileName }))
            .put("onboardingCompleted", t.onboardingCompleted)
            .put("lastOnboardingStepCompleted", t.lastOnboardingStepCompleted)
        // encodeToByteArray writes UTF-8, matching the decoding in readFrom.
        output.write(json.toString().encodeToByteArray())
    }

    /**
     * Each subscription becomes {"url": ..., "title": ...}; toSubscriptions reads that shape back.
     */
    private fun List<Subscription>.toJson() =
        JSONArray(map { JSONObject().put("url", it.url).put("title", it.title) })

    /**
     * List order is kept, and duplicates are read back as they were written.
     */
    private fun JSONArray.toSubscriptions() =
        (0 until length()).map { getJSONObject(it).let { s -> Subscription(s.getString("url"), s.getString("title")) } }
}
