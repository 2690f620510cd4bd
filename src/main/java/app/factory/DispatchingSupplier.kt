/*
 * Builds or returns one value on demand, with the integer kind choosing what that value is and how
 * target is read. Depending on kind, it inflates activity and dialog view bindings, builds
 * serialization descriptors, collects peer certificates, assembles criteria inputs, or changes
 * views. invoke() is the entry point and hands some kinds to certificates(), criteriaInputs() or
 * execute(). Every branch casts target without checking, so a kind paired with the wrong target
 * type throws ClassCastException.
 */
package app.factory

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View

import base.BaseBindingDialog as BaseBottomSheetDialog
import base.InputDialog
import common.OptionAdapter

import criteria.CriteriaEditorDelegate
import criteria.CriteriaEditorDialog
import criteria.CriteriaInputs
import criteria.CriteriaPickerDialog


import filter.DuelListFilterDialog

import app.job.i0_2

import java.lang.reflect.ParameterizedType
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.jvm.internal.Lambda

import scope.UpdateChecker

import app.duel.AboutDialogFragment
import app.duel.PlayerInfoDialog
import details.DetailsController

import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.ActivityCrashReportBinding
import lanmetor.tool.mycard.databinding.ActivityMainBinding
import lanmetor.tool.mycard.databinding.ActivitySettingsBinding
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.main.MineFragment
import lanmetor.tool.mycard.main.settings.SettingsActivity
import lanmetor.tool.mycard.outer.CrashReportActivity

/**
 * kind and target are fixed at construction, and each call of invoke() runs the same branch again
 * on the same target. The 0 passed to Lambda is the arity of the no-argument invoke().
 */
class DispatchingSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Only kinds 8 and 9 are matched here. Kind 10, like any other kind, reaches the else branch
     * and needs an okhttp.RealConnection target.
     */
    fun certificates(): List<*> {
        return when (kind) {
            8 -> target as List<*>

            // For kind 9, target is a function that supplies the list. An
            // SSLPeerUnverifiedException from it becomes an empty list, and any other exception
            // propagates.
            9 -> try {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?)() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }

            else -> {
                val connection = target as okhttp.RealConnection
                // handshake!! throws NullPointerException when the connection has no handshake.
                // The list keeps the order of peerCertificates() and casts each element to
                // X509Certificate.
                connection.handshake!!.peerCertificates().map { it as X509Certificate }
            }
        }
    }

    fun criteriaInputs(): CriteriaInputs {
        // Both dialogs supply the same two player cards and differ only in the text field. Kind 21
        // uses the duel duration field. Any other kind, including 22 from invoke(), uses
        // CriteriaEditorDialog's push delay field.
        return when (kind) {
            21 -> {
                val dialog = target as DuelListFilterDialog
                CriteriaInputs(
                    arrayOf(
                        dialog.binding.cardPlayer1,
                        dialog.binding.cardPlayer2
                    ),
                    dialog.binding.etDuelDuration
                )
            }

            else -> {
                val dialog = target as CriteriaEditorDialog
                CriteriaInputs(
                    arrayOf(
                        dialog.binding.cardPlayer1,
                        dialog.binding.cardPlayer2
                    ),
                    dialog.binding.etPushDelay
                )
            }
        }
    }

    /**
     * Kind 18 runs execute() only for its effect and returns Unit. Kinds 8, 9 and 10
     * share certificates(). Any kind not listed here reaches the last branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            2 -> {
                val app = target as y3.c_2
                app.d()
            }

            18 -> execute()

            21 -> criteriaInputs()

            17 -> {
                target as MainActivity
                ActivityMainBinding.inflate(target.layoutInflater)
            }

            9 -> certificates()

            3 -> {
                target as p3.x_2
                target.c
            }

            1 -> {
                i0_2.a
                (target as n3.h_2).k!!
                // k!! throws NullPointerException when k is null, so v3.b_2() is reached, and its
                // value returned, only when k is set.
                v3.b_2()
            }

            7 -> {
                target as serialization.SerialDescriptorImpl
                // The hash is computed from the descriptor together with its type parameter
                // descriptors.
                serialization.ResultAndDescriptorStatics.hashCodeImpl(target, target.typeParametersDescriptors)
            }

            6 -> {
                target as kotlinx.serialization.PolymorphicSerializer<*>
                // This builds an OPEN polymorphic descriptor with no type parameters. Its elements
                // are supplied by a PolymorphicDescriptorLambda of kind 18 over the same
                // serializer.
                val descriptor = serialization.ResultAndDescriptorStatics.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    kotlinx.serialization.descriptors.PolymorphicKind.OPEN,
                    arrayOf<serialization.SerialDescriptor>(),
                    serialization.PolymorphicDescriptorLambda(18, target)
                )
                // The descriptor is wrapped with the serializer's baseClass, which ties it to that
                // class.
                serialization.ContextDescriptor(descriptor, target.baseClass)
            }

            8, 10 -> certificates()

            24 -> {
                target as CriteriaEditorDelegate
                LayoutInflater.from(target.context)
            }

            19 -> {
                target as PlayerInfoDialog
                DetailsController(target.getPlayerInfoModel().playerName)
            }

            // invalidate() returns Unit, so invoke() yields Unit here, the same effect as
            // execute() for kind 0.
            0 -> {
                target as View
                target.invalidate()
            }

            11 -> {
                // inflates the binding class given as the dialog's type argument
                val dialog = target as BaseBottomSheetDialog<*>
                // This works only when the dialog's direct superclass is parameterized and its
                // first type argument is a Class. Otherwise the casts throw.
                val genericSuperclass = dialog.javaClass.genericSuperclass
                // The static inflate(LayoutInflater) of that binding class is called with a null
                // receiver and the dialog's own layoutInflater.
                val type = (genericSuperclass as ParameterizedType).actualTypeArguments[0]
                (type as Class<*>).getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java
                ).invoke(null, dialog.layoutInflater) as androidx.viewbinding.ViewBinding
            }

            22 -> criteriaInputs()

            23 -> {
                target as CriteriaPickerDialog
                OptionAdapter(target.requireContext(), target.options())
            }

            12 -> {
                val dialog = target as InputDialog
                // The color comes from the theme's colorError attribute, resolved against the
                // dialog's context and then read through the application context.
                val errorColor = ColorStateList.valueOf(
                    app.util.AppContext.app.getColor(
                        app.util.ResourceUtils.resolveResourceId(dialog.requireContext(), R.attr.colorError)
                    )
                )
                // apply returns the button itself, so both the stroke and the text take the error
                // color. invoke() yields Unit.
                dialog.binding.btnNegative.apply {
                    strokeColor = errorColor
                }.setTextColor(errorColor)
            }

            15 -> {
                target as AboutDialogFragment
                UpdateChecker(target.viewLifecycleOwner.lifecycle)
            }

            4 -> {
                // The iterator walks the target array in index order.
                @Suppress("UNCHECKED_CAST")
                (target as Array<Any?>).iterator()
            }

            5 -> {
                // Kind 5 returns target unchanged, with no cast.
                target
            }

            25 -> {
                target as SettingsActivity
                ActivitySettingsBinding.inflate(target.layoutInflater)
            }

            26 -> {
                target as CrashReportActivity
                ActivityCrashReportBinding.inflate(target.layoutInflater)
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * Kind 0 invalidates a View. Every other kind, including 18 coming from invoke(), treats
     * target as a MineFragment.
     */
    fun execute() {
        when (kind) {
            0 -> {
                target as View
                target.invalidate()
            }

            else -> {
                // After a sign-in or sign-out the mine page follows the new login state and user name.
                target as MineFragment
                target.viewModel.updateLoginState()
            }
        }
    }

}
