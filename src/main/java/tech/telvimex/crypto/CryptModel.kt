package tech.telvimex.crypto

import org.json.JSONObject

/**
 *  Внутренняя модель
 *
 *  @param uuid
 *  @param dateTime
 *  @param data
 */
data class CryptModel(
    val uuid: String = "",
    val dateTime: String = "",
    val data: Map<String, String> = emptyMap()
) {
    /**
     *  Функция преобразования модели в object
     *
     *  @see JSONObject
     *
     *  @return [JSONObject]
     */

    internal fun toJson(): JSONObject {
        val obj = JSONObject(data)
        // uuid and dateTime are written after data, so they replace any entries in data with those
        // keys.
        obj.put("uuid", uuid)
        obj.put("dateTime", dateTime)
        return obj
    }
}
