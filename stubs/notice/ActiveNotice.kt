// Stand-in for a shown privacy notice (renamed library internal): no served artifact has this name.
package notice

import app.camera.CameraAnimationController

/** The notice shown with its [handler]. */
class ActiveNotice(@JvmField val handler: CameraAnimationController?)
