// Stand-in for RxPermissions, which no registry serves: only the members this module calls.
// It reports each permission as the host fragment's activity holds it; the system's request
// dialog belongs to the device and is not rebuilt here.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager

import androidx.fragment.app.Fragment

import io.reactivex.Observable

class RxPermissions(private val fragment: Fragment) {

    /** Emits one [Permission] for each name, then completes. */
    fun requestEach(vararg permissions: String): Observable<Permission> =
        Observable.fromArray(*permissions).map {
            // Unlike the library's Permission, this one has no name, so results match requests
            // only by order.
            Permission(isGranted(it), fragment.requireActivity().shouldShowRequestPermissionRationale(it))
        }

    /** Whether the permission is granted. */
    fun isGranted(permission: String): Boolean =
        fragment.requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

/** [granted]; else [shouldShowRequestPermissionRationale]: refused, and the user may still be asked. */
class Permission(@JvmField val granted: Boolean, @JvmField val shouldShowRequestPermissionRationale: Boolean)
