// Stand-in for a privacy-notice state (renamed library internal): no served artifact has this name.
package state

/** Whether the notice is on. */
enum class NoticeState { ENABLED, DISABLED }
