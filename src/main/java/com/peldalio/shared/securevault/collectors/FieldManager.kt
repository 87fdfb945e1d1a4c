/*
 * Keeps the latest formatted and unformatted text of each secure field, keyed by field type.
 * Registering a field links it to a collector through a Weak wrapper and seeds empty values.
 * Updates then replace that entry, and getAllFields hands out a snapshot in the Map form that
 * collectCardData takes.
 */
package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.securevault.Weak
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.fields.SecureTextFieldVM
import com.peldalio.shared.util.DefaultLogManager

internal class FieldManager {
	private val store: MutableMap<FieldType, FieldValue> = mutableMapOf()

	fun getFormattedValue(fieldType: FieldType): String? {
		return this.store[fieldType]?.formattedValue
	}

	fun getUnformattedValue(fieldType: FieldType): String? {
		return this.store[fieldType]?.unformattedValue
	}

	fun getFieldValue(fieldType: FieldType): FieldValue? {
		return this.store[fieldType]
	}

	fun containsField(fieldType: FieldType): Boolean {
		return this.store.containsKey(fieldType)
	}

	fun getRegisteredFieldTypes(): Set<FieldType> {
		// Returns the map's live key view, not a copy, so it also shows fields registered later.
		return this.store.keys
	}


	fun getAllFields(): Map<FieldType, FieldValue> {
		// Copies the map, so a map already handed out does not change with later updates.
		return this.store.toMap()
	}

	fun registerField(fieldType: FieldType, collectableField: SecureTextFieldVM, collector: CardCollector) {
		DefaultLogManager.info("Registering field: $fieldType")
		collectableField.setCollector(Weak(collector))
		// Registering the same type again resets its stored values to empty strings.
		store[fieldType] = FieldValue("", "")
	}

	fun updateFieldValue(fieldType: FieldType, formattedValue: String, unformattedValue: String) {
		// Also adds an entry for a type that was never registered.
		this.store[fieldType] = FieldValue(formattedValue, unformattedValue)
	}
}
