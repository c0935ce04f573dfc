/*
 * Turns any object into a React Native WritableMap in two steps: Gson writes it to JSON text,
 * which is parsed into a JSONObject and copied key by key into a WritableNativeMap. Nested objects
 * are handled by recursion. A failure in either step is printed and yields null instead of
 * throwing.
 */
package com.valnerel.events

import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class NativeModulesHelper {
    companion object {

        // Convert from a POJO to a RN WritableMap
        fun convertToWritableMap(obj: Any): WritableMap? {
            var jsonObject: JSONObject? = null
            try {
                // If obj serializes to something other than a JSON object, such as a list written
                // as "[1,2]", JSONObject throws and jsonObject stays null.
                jsonObject = JSONObject(Gson().toJson(obj))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var map: WritableMap? = null
            try {
                // A null jsonObject makes convertJsonToMap fail at its !!, which is caught here,
                // so the result is null.
                map = convertJsonToMap(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return map
        }


        // Create a WritableNativeMap from a JSONObject
        @Throws(JSONException::class)
        fun convertJsonToMap(jsonObject: JSONObject?): WritableMap {
            val map: WritableMap = WritableNativeMap()
            val iterator = jsonObject!!.keys()

            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = jsonObject[key]

                when (value) {
                    is JSONObject -> {
                        map.putMap(key, convertJsonToMap(value))
                    }
                    is Boolean -> {
                        map.putBoolean(key, value)
                    }
                    is Int -> {
                        map.putInt(key, value)
                    }
                    is Double -> {
                        map.putDouble(key, value)
                    }
                    is String -> {
                        map.putString(key, value)
                    }
                    else -> {
                        // Any other value, such as a JSONArray, a Long or JSONObject.NULL, is
                        // stored as its toString() text, so an array [1,2] becomes the string
                        // "[1,2]".
                        map.putString(key, value.toString())
                    }
                }
            }
            return map
        }
    }
}
