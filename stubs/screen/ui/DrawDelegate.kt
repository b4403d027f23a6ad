// Stand-in for react-native-screens' screen stack drawing owner (renamed): the library is served only through npm.
package screen.ui

/** The stack that replays recorded child drawing operations. */
interface DrawDelegate
