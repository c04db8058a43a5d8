/*
 * Server answer listing tasks, each with a reward and progress counted toward a target.
 */
package com.galvetia.henghaochuxing.entity

class Task : BaseResponse() {
    var list: List<Data> = listOf()

    class Data {
        var id = 0
        var title = ""
        var reward = 0.0
        var progress = 0
        var target = 0
    }
}
