@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package language

import com.onesignal.user.internal.properties.PropertiesModelStore
import com.onesignal.core.internal.language.ILanguageContext as LanguageSettings
import com.onesignal.core.internal.language.impl.LanguageProviderDevice as DeviceLanguageProvider

class LanguageStore(private val _propertiesModelStore: PropertiesModelStore) : LanguageSettings {
    private val deviceLanguageProvider = DeviceLanguageProvider()

    // Falls back to the device language when no language is stored in the properties model.
    override var language: String
        get() = _propertiesModelStore.model.language ?: deviceLanguageProvider.language
        set(value) {
            _propertiesModelStore.model.language = value
        }
}
