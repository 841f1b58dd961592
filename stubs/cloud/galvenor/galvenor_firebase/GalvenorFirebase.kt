// Stand-in for the Galvenor SDK's Firebase module (cloud.galvenor, served by no registry): the
// Firebase Cloud Messaging push provider.
package cloud.galvenor.galvenor_firebase

import cloud.galvenor.mobile_sdk.GalvenorPushService

object GalvenorFirebase : GalvenorPushService
