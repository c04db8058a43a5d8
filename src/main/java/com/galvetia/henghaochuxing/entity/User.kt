/*
 * Server answer with a Serializable UserInfo; GoViewModel's verification bar follows
 * driverLicAuthState.
 */
package com.galvetia.henghaochuxing.entity

import java.io.Serializable

class User : BaseResponse() {
    var userInfo = UserInfo()

    class UserInfo : Serializable {
        var name = ""
        var phone = ""
        var driverLicAuthState = 0
    }
}
