package com.galvetia.henghaochuxing.ui.main

import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.activity.BaseActivity
import com.galvetia.henghaochuxing.databinding.ActivityMainBinding
import com.galvetia.henghaochuxing.ui.main.fragment.GoFragment

/**
 * The app's first screen: it hosts the Go (map) screen.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        // A recreated activity gets its fragment back from the saved state.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, GoFragment()).commit()
        }
    }
}
