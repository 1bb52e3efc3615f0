/*
 * Answers read and write requests for one device preference, either by running shell commands or
 * by calling a system service through reflection. The run function picks the path. One read goes
 * straight to componentState with a binder it fetches. The other requests go through command,
 * which builds a shell string, then execute, which runs it. For reads, parse then pulls the value
 * out of the output. Any exception anywhere in run is turned into a null result. The decoded
 * constants are computed once, when the object is first used, and are never changed afterwards.
 */
package com.zaldenex.app.server

import android.content.ComponentName
import android.os.IBinder
import app.ui.StringDecoders
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

/**
 * Reads and changes the game booster audio preference through a fixed set of
 * shell commands and binder calls.
 */
internal object GameAudioShell {
    /**
     * Holds a flattened component name, which componentState passes to
     * ComponentName.unflattenFromString before the reflective call.
     */
    @JvmField
    val COMPONENT = StringDecoders.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    private val PROVIDER = StringDecoders.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    private val PREF = StringDecoders.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * Because runCatching is inline, each bare return null inside it exits run directly. A thrown
     * exception also ends as null, so callers cannot tell a failure from a value that is simply
     * missing.
     */
    fun run(operation: String, value: String?): String? =
        runCatching {
            if (operation == StringDecoders.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) && value == null) {
                // The static method is looked up with a single String parameter and invoked with a
                // null receiver, and its result is expected to be a binder.
                val serviceValue = Class.forName(
                    StringDecoders.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ).getMethod(
                    StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                    String::class.java
                ).invoke(null, StringDecoders.decode(byteArrayOf(), byteArrayOf()))
                // If the reflective call returns null or something that is not an IBinder, this
                // cast throws, and runCatching turns that into a null result.
                componentState(serviceValue as IBinder)
            } else if (operation == StringDecoders.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) && value == null &&
                execute(
                    StringDecoders.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )?.contains(StringDecoders.decode(byteArrayOf(), byteArrayOf()), ignoreCase = false) != true
            ) {
                // This branch is reached for a read when the probe command fails or its output
                // lacks the marker string. In that case the general command path below never runs.
                null
            } else {
                // If command returns null, either the operation or the value is not recognised, so
                // nothing is executed.
                val command = command(operation, value) ?: return null
                val output = execute(command) ?: return null
                // A read (value == null) returns the parsed output. A successful write returns a
                // fixed decoded string instead of the command's output.
                if (value == null) parse(operation, output) else StringDecoders.decode(byteArrayOf(), byteArrayOf())
            }
        }.getOrNull()

    /**
     * Maps an operation and an optional value to a shell command string, or to null if the pair is
     * not supported. A null value always means a read.
     */
    fun command(operation: String, value: String? = null): String? {
        val setting = when (operation) {
            StringDecoders.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> StringDecoders.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            StringDecoders.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> StringDecoders.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            else -> null
        }
        // Take a resolved setting S. With a null value the result is "settings get S". A value
        // matching the first decoded token gives "settings delete S". Either of the two other
        // tokens gives "settings put S value", with the value inserted verbatim. Any other value
        // gives null.
        if (setting != null) {
            if (value == null) return "settings get $setting"
            return when (value) {
                StringDecoders.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> "settings delete $setting"
                StringDecoders.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoders.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> "settings put $setting $value"
                else -> null
            }
        }
        // Builds a provider call. A read uses one decoded method argument. A write uses the other
        // and appends the value as a boolean extra.
        if (operation == StringDecoders.decode(
                byteArrayOf(),
                byteArrayOf()
            )) {
            if (value != null && value !in listOf<String>()) return null
            return "content call --uri content://com.miui.securitycenter.remoteprovider --method callPreference --arg " +
                (if (value == null) StringDecoders.decode(byteArrayOf(), byteArrayOf())
                else StringDecoders.decode(byteArrayOf(), byteArrayOf())) +
                " --extra key:s:pref_gamebooster_competition_audio --extra type:i:1 --extra default:b:true" +
                (if (value == null) "" else " --extra value:b:$value")
        }
        if (operation == StringDecoders.decode(
                byteArrayOf(),
                byteArrayOf()
            ) && value in listOf<String>()) {
            // Picks the command prefix by value, and the result always targets user 0.
            val services = mapOf(
                StringDecoders.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                StringDecoders.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                StringDecoders.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                StringDecoders.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                StringDecoders.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoders.decode(byteArrayOf(), byteArrayOf())
            )
            return "${services[value]} --user 0 com.miui.securitycenter/com.miui.gamebooster.service.GameBoosterService"
        }
        return null
    }

    /**
     * Runs the command through a decoded launcher and two arguments. The appended 2>&1 merges
     * error text into stdout, so the marker checks below also see it.
     */
    private fun execute(command: String): String? {
        val process = ProcessBuilder(
            StringDecoders.decode(byteArrayOf(), byteArrayOf()),
            StringDecoders.decode(byteArrayOf(), byteArrayOf()),
            "$command 2>&1"
        ).start()
        return try {
            // Waits at most 4 seconds. On timeout the function returns null, and the finally block
            // still kills the process.
            if (!process.waitFor(4, TimeUnit.SECONDS)) return null
            // The output is cut at 8,192 characters. It is then rejected if it contains either
            // decoded marker, or if the exit code is not 0.
            process.inputStream.bufferedReader().use { it.readText().take(8_192) }
                .takeUnless {
                    it.contains(StringDecoders.decode(byteArrayOf(), byteArrayOf())) ||
                        it.contains(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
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
    /**
     * Turns the binder into a manager object through a static reflective call, then invokes a
     * two-parameter method with the component and a literal 0. The result is returned as its
     * toString text. A null manager raises IllegalStateException through error().
     */
    fun componentState(serviceBinder: IBinder): String {
        val manager = Class.forName(
            StringDecoders.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ).getMethod(
            StringDecoders.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            IBinder::class.java
        ).invoke(null, serviceBinder) ?: error(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
        return manager.javaClass.getMethod(
            StringDecoders.decode(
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

    /**
     * The first operation returns capture group 1 of a decoded regex, or null if there is no
     * match. The other three trim the output and return it only if it belongs to the allowed set.
     */
    fun parse(operation: String, output: String): String? = when (operation) {
        StringDecoders.decode(byteArrayOf(), byteArrayOf()) -> Regex(StringDecoders.decode(byteArrayOf(), byteArrayOf())).find(output)?.groupValues?.get(1)
        StringDecoders.decode(byteArrayOf(), byteArrayOf()),
        StringDecoders.decode(byteArrayOf(), byteArrayOf()),
        StringDecoders.decode(byteArrayOf(), byteArrayOf()) -> output.trim().takeIf { it in setOf<String>() }
        else -> null
    }
}
