// Stand-in for React Native's bridge maps: the native map is kept in a plain HashMap, so what is
// put can be read back.
package com.facebook.react.bridge

interface WritableMap {
    fun putMap(key: String, value: WritableMap?)
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putDouble(key: String, value: Double)
    fun putString(key: String, value: String?)
    fun toHashMap(): HashMap<String, Any?>
}

class WritableNativeMap : WritableMap {
    private val values = HashMap<String, Any?>()

    override fun putMap(key: String, value: WritableMap?) { values[key] = value }
    override fun putBoolean(key: String, value: Boolean) { values[key] = value }
    override fun putInt(key: String, value: Int) { values[key] = value }
    override fun putDouble(key: String, value: Double) { values[key] = value }
    override fun putString(key: String, value: String?) { values[key] = value }
    /**
     * Unlike React Native, ints and nested maps return unconverted.
     */
    override fun toHashMap(): HashMap<String, Any?> = HashMap(values)
}
