/*
 * Converts ConfigIAPModel to and from a JSON object with one integer key, "id", and four string
 * keys for the weekly, weekly trial, monthly and yearly entries. fromJson accepts the keys in any
 * order, skips unknown keys, and clears one mask bit per key it reads. When all five bits are
 * cleared, it builds the model directly. If any key is missing, it uses the cached
 * default-argument constructor so that absent properties take their declared defaults. toJson
 * writes all five keys in a fixed order.
 */
package com.brivaza.global.alledor.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 * */
public class ConfigIAPModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigIAPModel>() {
  /**
   * selectName maps these keys to indexes 0 through 4, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "id_weekly",
      "id_weekly_trial", "id_monthly", "id_yearly")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This one adapter handles all four string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id_weekly")

  @Volatile
  private var constructorRef: Constructor<ConfigIAPModel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ConfigIAPModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigIAPModel {
      // 0 and the nulls are placeholders; a placeholder reaches the constructor only when its mask
      // bit is still set, and then it is replaced by the default.
      var id: Int? = 0
      var id_weekly: String? = null
      var id_weekly_trial: String? = null
      var id_monthly: String? = null
      var id_yearly: String? = null
      // Bits 0 to 4 track id, id_weekly, id_weekly_trial, id_monthly and id_yearly; a set bit
      // means the key was absent.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                  // A JSON null throws via unexpectedNull instead of using the default, so only a
                  // missing key falls back.
                  id = intAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("id", "id", reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  id_weekly = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("id_weekly", "id_weekly", reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  id_weekly_trial = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("id_weekly_trial", "id_weekly_trial", reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  id_monthly = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("id_monthly", "id_monthly", reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  id_yearly = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("id_yearly", "id_yearly", reader)
                  // Clears bit 4; once all five keys are read, the mask is 0xffffffe0.
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // For example, JSON lacking only "id_yearly" leaves bit 4 set, giving 0xfffffff0, so it
      // takes the reflective path.
      if (mask0 == 0xffffffe0.toInt()) {
          // All parameters were present
          return ConfigIAPModel(
              id = id!!,
              id_weekly = id_weekly!!,
              id_weekly_trial = id_weekly_trial!!,
              id_monthly = id_monthly!!,
              id_yearly = id_yearly!!
          )
      }
      // Reflection fallback for synthetic constructor (default values present)
      val localConstructor: Constructor<ConfigIAPModel> = this.constructorRef ?:
          ConfigIAPModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The looked-up signature is the five property types plus the int mask and the marker type.
      // It is found once and stored in constructorRef; concurrent first calls may each look it up.
      return localConstructor.newInstance(
          id,
          id_weekly,
          id_weekly_trial,
          id_monthly,
          id_yearly,
          mask0,
          null
      )
  }

  /**
   * A null value throws here; nullable output needs the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigIAPModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      intAdapter.toJson(writer, value_.id)
      writer.name("id_weekly")
      stringAdapter.toJson(writer, value_.id_weekly)
      writer.name("id_weekly_trial")
      stringAdapter.toJson(writer, value_.id_weekly_trial)
      writer.name("id_monthly")
      stringAdapter.toJson(writer, value_.id_monthly)
      writer.name("id_yearly")
      stringAdapter.toJson(writer, value_.id_yearly)
      writer.endObject()
  }
}
