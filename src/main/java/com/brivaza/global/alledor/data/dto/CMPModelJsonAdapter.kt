/*
 * Converts CMPModel to and from a JSON object with two boolean keys, "status" and "status_dialog".
 * fromJson reads the keys in any order and records which ones it saw in a bit mask. If both were
 * seen, it calls the constructor directly; otherwise it goes through the reflective
 * default-argument constructor. toJson always writes both keys. The cached constructor reference
 * is the only state kept between calls.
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
public class CMPModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CMPModel>() {
  /**
   * The index order here fixes the when branches in fromJson: selectName returns 0 for "status", 1
   * for "status_dialog" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_dialog")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<CMPModel>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CMPModel").append(')')
  }

  override fun fromJson(reader: JsonReader): CMPModel {
      var status: Boolean? = false
      var status_dialog: Boolean? = false
      // A set bit means that property has not been read yet; starting at -1 sets every bit.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                  // An explicit JSON null throws rather than falling back to the default; only a
                  // missing key uses the default.
                  status = booleanAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("status", "status", reader)
                  // Clears bit 0, so -1 becomes 0xfffffffe.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  status_dialog = booleanAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("status_dialog", "status_dialog", reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were read. For example,
      // {"status":true} leaves 0xfffffffe and takes the reflective path.
      if (mask0 == 0xfffffffc.toInt()) {
          // All parameters were present
          return CMPModel(
              status = status!!,
              status_dialog = status_dialog!!
          )
      }
      // Reflection fallback for synthetic constructor (default values present)
      val localConstructor: Constructor<CMPModel> = this.constructorRef ?:
          CMPModel::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The mask tells the constructor which arguments to replace with their declared defaults, so
      // the false placeholders for absent keys are never used. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          status,
          status_dialog,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: CMPModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("status")
      booleanAdapter.toJson(writer, value_.status)
      writer.name("status_dialog")
      booleanAdapter.toJson(writer, value_.status_dialog)
      writer.endObject()
  }
}
