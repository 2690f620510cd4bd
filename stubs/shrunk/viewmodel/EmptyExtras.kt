// Stand-in for lifecycle's CreationExtras.Empty (lifecycle 2.5+).
package viewmodel

object EmptyExtras : Extras()
