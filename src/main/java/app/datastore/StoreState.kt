package app.datastore

import java.io.IOException

/** What the store holds: a read value, a read error, nothing read yet, or closed with its scope. */
sealed class StoreState(val version: Int)

class ReadResult(val hash: Int, version: Int, val value: Any?) : StoreState(version)

class ReadFailure(version: Int, val error: Throwable) : StoreState(version)

object UninitializedState : StoreState(-1)

object ClosedState : StoreState(Int.MAX_VALUE)

/** Thrown by a serializer for bytes it cannot read; the store then replaces the file's value. */
class CorruptedDataException(message: String, cause: Throwable? = null) : IOException(message, cause)
