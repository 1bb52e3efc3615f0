package com.zaldenex.app.server

import android.content.ComponentName
import android.os.IBinder
import app.ui.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

/**
 * Reads and changes the game booster audio preference through a fixed set of
 * shell commands and binder calls.
 */
internal object GameAudioShell {
    @JvmField
    val COMPONENT = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    private val PROVIDER = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    private val PREF = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    fun run(operation: String, value: String?): String? =
        runCatching {
            if (operation == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) && value == null) {
                val serviceValue = Class.forName(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ).getMethod(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    String::class.java
                ).invoke(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                componentState(serviceValue as IBinder)
            } else if (operation == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) && value == null &&
                execute(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = false) != true
            ) {
                null
            } else {
                val command = command(operation, value) ?: return null
                val output = execute(command) ?: return null
                if (value == null) parse(operation, output) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }.getOrNull()

    fun command(operation: String, value: String? = null): String? {
        val setting = when (operation) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            else -> null
        }
        if (setting != null) {
            if (value == null) return "settings get $setting"
            return when (value) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> "settings delete $setting"
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> "settings put $setting $value"
                else -> null
            }
        }
        if (operation == StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )) {
            if (value != null && value !in listOf<String>()) return null
            return "content call --uri content://com.miui.securitycenter.remoteprovider --method callPreference --arg " +
                (if (value == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                " --extra key:s:pref_gamebooster_competition_audio --extra type:i:1 --extra default:b:true" +
                (if (value == null) "" else " --extra value:b:$value")
        }
        if (operation == StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) && value in listOf<String>()) {
            val services = mapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return "${services[value]} --user 0 com.miui.securitycenter/com.miui.gamebooster.service.GameBoosterService"
        }
        return null
    }

    private fun execute(command: String): String? {
        val process = ProcessBuilder(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$command 2>&1"
        ).start()
        return try {
            if (!process.waitFor(4, TimeUnit.SECONDS)) return null
            process.inputStream.bufferedReader().use { it.readText().take(8_192) }
                .takeUnless {
                    it.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                        it.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                ?.takeIf { process.exitValue() == 0 }
        } finally {
            process.destroy()
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun componentState(serviceBinder: IBinder): String {
        val manager = Class.forName(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ).getMethod(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            IBinder::class.java
        ).invoke(null, serviceBinder) ?: error(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return manager.javaClass.getMethod(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            ComponentName::class.java,
            Int::class.java
        ).invoke(
                manager,
                ComponentName.unflattenFromString(COMPONENT),
                0
            ).toString()
    }

    fun parse(operation: String, output: String): String? = when (operation) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).find(output)?.groupValues?.get(1)
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> output.trim().takeIf { it in setOf<String>() }
        else -> null
    }
}
