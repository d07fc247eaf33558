/*
 * Shows one image: onCreateView inflates the guide layout and wraps its root and image child in a
 * GuideBinding, then onViewCreated loads the resource id stored under ARG_IMAGE in the arguments
 * into that image with Glide, so binding must be set before onViewCreated runs.
 */
package app.guide

import strings.StringDecoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ar.canvas.painting.draw.R
import com.bumptech.glide.Glide
import telrerio.GuideBinding
import viewutil.ViewFinder

        class GuideFragment : Fragment() {
            /**
             * Set only in onCreateView, so reading it earlier throws
             * UninitializedPropertyAccessException.
             */
            lateinit var binding: GuideBinding

            override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                val view = inflater.inflate(R.layout.guide_fragment, container, false)
                binding = GuideBinding(
                    view as ConstraintLayout,
                    // The layout must contain the image view; report its resource name otherwise
                    ViewFinder.findChildViewById(R.id.img, view) as AppCompatImageView? ?: with(view.resources) {
                        throw NullPointerException(StringDecoder.decode("", "") + getResourceName(R.id.img))
                    }
                )
                return binding.root
            }

            override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // With no arguments nothing is loaded; a missing key makes getInt return 0.
                arguments?.let { bundle ->
                    Glide.with(requireContext()).load(bundle.getInt(ARG_IMAGE))
                        .into(
                            binding.img
                        )
                }
            }

            companion object {
                /**
                 * Exposes the key as a static field for Java callers building the arguments
                 * bundle.
                 */
                @JvmField
                val ARG_IMAGE = StringDecoder.decode("", "")
            }
        }
