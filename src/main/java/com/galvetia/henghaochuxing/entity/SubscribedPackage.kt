/*
 * A package is Serializable, so Cache.put can store its id and name.
 */
package com.galvetia.henghaochuxing.entity

import java.io.Serializable

class SubscribedPackage {
    class Package : Serializable {
        var id = 0
        var name = ""
    }
}
