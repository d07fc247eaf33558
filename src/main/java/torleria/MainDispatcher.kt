package torleria

import app.dispatch.lannenix_2
import app.dispatch.rdrdwgr_2

abstract class MainDispatcher : rdrdwgr_2(), lannenix_2
