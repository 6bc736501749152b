/*
 * Each test builds a fresh project in a JUnit temporary folder, applies the plugin by its id and
 * checks its effects through the project's own API. The first test uses
 * `reresolvesChangingModules` to check configurations created both before and after the plugin is
 * applied. The second checks the target count in both plugin orders. The third checks the error
 * that reaches the build when the plugin's target declarations clash.
 */
import java.io.File
import org.gradle.api.InvalidUserCodeException
import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinMultiplatformExtension
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

/**
 * Applies the plugin by its id to projects built by Gradle's ProjectBuilder, as a build does.
 */
class PluginTest {
    @TempDir
    lateinit var dir: File

    private fun project(): Project = ProjectBuilder.builder().withProjectDir(dir).build().also {
        // The property is set while the project is still bare, so it is already there when any
        // plugin is applied.
        it.extensions.extraProperties["kotlin.native.home"] = dir.path
    }

    private fun Project.applyPlugin() = pluginManager.apply("io.arrow-kt.arrow-gradle-config-kotlin")

    private fun Project.applyMultiplatform() = pluginManager.apply("org.jetbrains.kotlin.multiplatform")

    @Test
    fun `every configuration re-resolves changing modules and no targets come without multiplatform`() {
        val project = project()
        val existing = project.configurations.create("existing")
        // This baseline shows that the later assertion on `existing` comes from the plugin and not
        // from Gradle's defaults.
        assertFalse(reresolvesChangingModules(existing))
        project.applyPlugin()
        assertTrue(reresolvesChangingModules(existing))
        assertTrue(reresolvesChangingModules(project.configurations.create("later")))
        // Without the multiplatform plugin, applying this plugin creates no `kotlin` extension.
        assertNull(project.extensions.findByName("kotlin"))
    }

    @Test
    fun `a multiplatform project gets its targets whether that plugin comes before or after`() {
        for (multiplatformFirst in listOf(true, false)) {
            // Each order gets its own project, so no state carries over from the previous order.
            val project = project()
            if (multiplatformFirst) project.applyMultiplatform()
            project.applyPlugin()
            if (!multiplatformFirst) project.applyMultiplatform()
            val targets = project.extensions.getByType(KotlinMultiplatformExtension::class.java).targets
            // The declared targets and the Kotlin plugin's own metadata target.
            assertEquals(19, targets.size)
        }
    }

    @Test
    fun `an error in the body reaches the build as itself`() {
        val project = project()
        project.applyMultiplatform()
        // Registering a Linux target under the name `jvm` makes the plugin's own declaration of a
        // `jvm` target fail on the duplicate name.
        project.extensions.getByType(KotlinMultiplatformExtension::class.java).linuxX64("jvm")
        // The exception thrown by `apply` wraps the error, so the assertions inspect its cause.
        val cause = assertThrows<Exception> { project.applyPlugin() }.cause
        assertTrue(cause is InvalidUserCodeException, cause.toString())
        assertTrue("The target 'jvm' already exists" in cause!!.message!!)
    }
}
