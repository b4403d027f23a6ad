// Stand-in for react-native-screens' sheet delegate (renamed): the library is served only through npm.
package screen.ui

/** What a sheet's content wrapper reports its layout to. */
interface SheetDelegate
