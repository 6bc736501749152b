/*
 * Function object that declares the build's Kotlin Multiplatform targets on the extension: JVM,
 * JavaScript for browser and Node.js, and native Linux, Windows, iOS, macOS, tvOS and watchOS
 * targets.
 */
import org.gradle.kotlin.dsl.invoke
import org.jetbrains.kotlin.gradle.dsl.KotlinMultiplatformExtension

internal object MultiplatformTargets : (KotlinMultiplatformExtension) -> Unit {
    /**
     * Silences deprecation warnings raised by some of the target declarations below.
     */
    @Suppress("DEPRECATION")
    override fun invoke(extension: KotlinMultiplatformExtension) {
        extension.jvm { }
        // Passing extension.IR selects the IR compiler backend for the JavaScript target.
        extension.js(extension.IR) {
            browser()
            nodejs()
        }
        extension.linuxX64()
        extension.mingwX64()
        extension.iosArm32()
        extension.iosArm64()
        extension.iosSimulatorArm64()
        extension.iosX64()
        extension.macosArm64()
        extension.macosX64()
        extension.tvosArm64()
        extension.tvosSimulatorArm64()
        extension.tvosX64()
        extension.watchosArm32()
        extension.watchosArm64()
        extension.watchosSimulatorArm64()
        extension.watchosX64()
        extension.watchosX86()
        extension.sourceSets { }
    }
}
