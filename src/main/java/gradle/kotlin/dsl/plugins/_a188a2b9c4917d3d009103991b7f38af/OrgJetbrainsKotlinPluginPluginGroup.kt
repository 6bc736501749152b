package gradle.kotlin.dsl.plugins._a188a2b9c4917d3d009103991b7f38af

import org.gradle.api.Generated
import org.gradle.plugin.use.PluginDependenciesSpec

/** The `org.jetbrains.kotlin.plugin` plugin group. */
@Generated
public class OrgJetbrainsKotlinPluginPluginGroup internal constructor(@Suppress("unused") internal val plugins: PluginDependenciesSpec)
