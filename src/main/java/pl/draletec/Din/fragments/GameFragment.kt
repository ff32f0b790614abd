/*
 * The wheel screen: inflates fragment_game, wraps its views in MainViewBinding and passes this
 * fragment to helpers. The helpers handle spins, back presses, and the score, final-score and
 * play-times observers. They reach the views through binding, which exists only between
 * onCreateView and onDestroyView. They reach the view model through the app component's game
 * provider.
 */
package pl.draletec.Din.fragments

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.game.ui.FinalScoreObserver
import app.game.ui.ObservePlayTimesCoroutine
import app.game.ui.OrientationLockCallback
import app.game.ui.GameScoreObserver
import app.game.ui.WheelSpinListener
import app.ui.binding.MainViewBinding
import app.viewmodels.GameViewModel
import kotlinx.coroutines.launch
import pl.draletec.Din.App
import pl.draletec.Din.R

/** The wheel: a tap spins it, each spin adds the sector's points and takes one spin. */
class GameFragment : Fragment() {

    @JvmField
    var binding: MainViewBinding? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * The view model is created on first access, which needs an attached context; it outlives view
     * recreations.
     */
    val viewModel: GameViewModel by viewModels {
        GameViewModel.GameViewModelFactory((requireContext().applicationContext as App).appComponent.gameViewModelProvider)
    }

    fun createInjectedViewModel(): GameViewModel = viewModel

    /**
     * requireContext throws once the fragment is detached, where getHostActivity returns null
     * instead.
     */
    fun getHostActivity(): Activity? = activity

    fun getHostContext(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_game, container, false) as ConstraintLayout
        // findViewById gives null for an id missing from the layout, so the non-null casts to
        // ImageView below would throw.
        binding = MainViewBinding(
            root,
            root.findViewById(R.id.gameBackground),
            root.findViewById(R.id.wheelPointer),
            root.findViewById(R.id.gameTitle),
            root.findViewById(R.id.wheelContainer),
            root.findViewById(R.id.playTimesText),
            root.findViewById(R.id.scoreText),
            root.findViewById(R.id.wheel),
            root.findViewById(R.id.resultText)
        )
        return root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.wheel as ImageView).setOnClickListener(WheelSpinListener(this))
        // The callback is tied to the view lifecycle, so it is dropped with the view. It is added
        // after the fragment manager's own callback, so it is asked first.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, true, OrientationLockCallback(this) as OnBackPressedCallback.() -> Unit
        )
        // Coroutines in the view's scope are cancelled when the view lifecycle is destroyed, which
        // happens before onDestroyView nulls binding.
        viewLifecycleOwner.lifecycleScope.launch { FinalScoreObserver(this@GameFragment).invokeSuspend() }
        viewLifecycleOwner.lifecycleScope.launch { GameScoreObserver(this@GameFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { ObservePlayTimesCoroutine(this@GameFragment)() }
    }

    /** The shown result is cleared and the wheel can spin again. */
    fun onFinalScoreShown() {
        val binding = binding ?: return
        (binding.resultText as TextView).text = ""
        (binding.wheel as ImageView).isClickable = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release frees the player's resources; nulling it keeps later code from using a released
        // player.
        mediaPlayer?.release()
        mediaPlayer = null
        binding = null
    }
}
