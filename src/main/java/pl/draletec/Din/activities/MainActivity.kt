package pl.draletec.Din.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.viewmodels.GameViewModelFactory
import pl.draletec.Din.App
import pl.draletec.Din.R
import pl.draletec.Din.fragments.MenuFragment

/** Hosts the game's screens: the menu first, then the wheel and the records over it. */
class MainActivity : AppCompatActivity() {

    /** Builds MenuViewModel. */
    lateinit var menuViewModelProvider: GameViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        menuViewModelProvider = (applicationContext as App).appComponent.menuViewModelProvider
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, MenuFragment()).commit()
        }
    }
}
