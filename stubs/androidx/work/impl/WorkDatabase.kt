// Stand-in for WorkManager's WorkDatabase (obfuscated members): the served artifact has no such members.
package androidx.work.impl

/** WorkManager's database of work specs. */
open class WorkDatabase
