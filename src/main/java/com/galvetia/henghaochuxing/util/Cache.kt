/*
 * Keys map to files in a "cache" folder under the app's files directory. Strings are written as
 * plain text and objects through Java serialization. Each get call builds a new Cache over the
 * same folder.
 */
package com.galvetia.henghaochuxing.util

import android.content.Context
import com.galvetia.henghaochuxing.base.application.MApplication
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * A key/value store in the app's files: one file a key, holding a string or a Serializable object.
 */
class Cache private constructor(private val dir: File) {

    fun put(key: String, value: String) = File(dir, key).writeText(value)

    fun put(key: String, value: Serializable?) {
        // Putting null deletes the key, so getAsObject then returns null.
        if (value == null) File(dir, key).delete()
        else ObjectOutputStream(File(dir, key).outputStream()).use { it.writeObject(value) }
    }

    fun getAsString(key: String, default: String): String = File(dir, key).let { if (it.exists()) it.readText() else default }

    /**
     * A missing file, or any exception while reading, such as a stored class that no longer
     * matches, gives null.
     */
    fun getAsObject(key: String): Any? = File(dir, key).let { file ->
        if (file.exists()) try { ObjectInputStream(file.inputStream()).use { it.readObject() } } catch (e: Exception) { null } else null
    }

    companion object {
        /**
         * Without a context, the application's files directory is used; mkdirs creates the folder
         * on first use.
         */
        fun get(context: Context?) = Cache(File((context ?: MApplication.mApplication).filesDir, "cache").apply { mkdirs() })
    }
}
