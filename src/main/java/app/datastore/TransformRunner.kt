/*
 * Applies the stored transform to the value in the captured read result.
 */
package app.datastore

class TransformRunner(
    private val transform: suspend (Any?) -> Any?,
    private val state: ReadResult,
) {
    suspend fun run(): Any? = transform(state.value)
}
