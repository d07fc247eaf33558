/*
 * Subclasses BaseCompat without adding any members or overrides.
 */
package guide

import base.BaseCompat

class GuideCompat : BaseCompat()
