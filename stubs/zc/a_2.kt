// Stand-in for WorkManager's Operation.State (obfuscated): WorkManager is not on the class path here.
package zc

/** Where an operation stands: in progress, succeeded or failed. */
abstract class a_2
