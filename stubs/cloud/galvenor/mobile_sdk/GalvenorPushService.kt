// Stand-in for the Galvenor mobile SDK (cloud.galvenor, served by no registry): a push provider given to init.
package cloud.galvenor.mobile_sdk

interface GalvenorPushService
