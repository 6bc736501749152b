/*
 * Adapts a Kotlin receiver lambda to Gradle's Action by running it on the receiver.
 */
import org.gradle.api.Action

class ActionAdapter<T>(private val function: T.() -> Unit) : Action<T> {
    override fun execute(receiver: T) = receiver.function()
}
