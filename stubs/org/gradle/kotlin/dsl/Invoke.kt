// Stand-in for the one member of Gradle's Kotlin DSL library that this project calls; no registry here serves that library.
package org.gradle.kotlin.dsl

import org.gradle.api.Action
import org.gradle.api.NamedDomainObjectContainer

/**
 * Runs [configuration] on this container and hands the container back.
 */
operator fun <C : NamedDomainObjectContainer<*>> C.invoke(configuration: Action<in C>): C =
    apply { configuration.execute(this) }
