// Stand-in for the native projection bridge of the MapLibre core, which no registry serves. It projects with
// Web-Mercator math from the camera the stand-in projection holds (512-pixel tiles, centre, zoom, bearing, viewport
// size); pitch is not modelled.
package org.maplibre.nativeffi.internal.javacpp;

public final class AndroidNativeBridge {
    private AndroidNativeBridge() {}

    static final double TILE_SIZE = 512;
    static final double MAX_ZOOM = 25.5;
    private static final double MAX_LATITUDE = 85.051128779806604;
    private static final double EARTH_RADIUS = 6378137;

    /** Longitude to the 0..1 world x. */
    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to the 0..1 world y, growing southwards. */
    static double mercatorY(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    static double metersPerPixel(double latitude, double zoom) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * EARTH_RADIUS / (TILE_SIZE * Math.pow(2, zoom));
    }

    /**
     * Here and in latLngForPixel the padding the camera holds is never read, so the centre
     * coordinate always maps to the middle of the full viewport, whereas MapLibre moves the centre
     * into the middle of the padded area.
     */
    static double[] pixelForLatLng(MaplibreNativeC.Camera camera, double latitude, double longitude) {
        double world = TILE_SIZE * Math.pow(2, camera.zoom);
        double dx = (mercatorX(longitude) - mercatorX(camera.longitude)) * world;
        double dy = (mercatorY(latitude) - mercatorY(camera.latitude)) * world;
        double angle = Math.toRadians(-camera.bearing);
        return new double[] {
            camera.width / 2.0 + dx * Math.cos(angle) - dy * Math.sin(angle),
            camera.height / 2.0 + dx * Math.sin(angle) + dy * Math.cos(angle),
        };
    }

    static double[] latLngForPixel(MaplibreNativeC.Camera camera, double x, double y, boolean unwrapped) {
        double world = TILE_SIZE * Math.pow(2, camera.zoom);
        double sx = x - camera.width / 2.0, sy = y - camera.height / 2.0;
        double angle = Math.toRadians(camera.bearing);
        double dx = sx * Math.cos(angle) - sy * Math.sin(angle);
        double dy = sx * Math.sin(angle) + sy * Math.cos(angle);
        double longitude = longitude(mercatorX(camera.longitude) + dx / world);
        if (!unwrapped) longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        return new double[] {latitude(mercatorY(camera.latitude) + dy / world), longitude};
    }

    /** Slots: fields, latitude, longitude, altitude, padding top/left/bottom/right, anchor x/y, zoom, bearing, pitch, roll, field of view. */
    public static int projectionGetCamera(long handle, double[] output) {
        return MaplibreNativeC.withState(MaplibreNativeC.projections, handle, camera -> {
            double[] values = {
                0x1 | 0x2 | 0x4 | 0x8 | 0x10 | 0x20 | 0x80 | 0x100,
                camera.latitude, camera.longitude, camera.altitude, camera.top, camera.left, camera.bottom, camera.right, 0, 0,
                camera.zoom, camera.bearing, camera.pitch, camera.roll, camera.fieldOfView,
            };
            System.arraycopy(values, 0, output, 0, values.length);
        });
    }

    public static int projectionPixelForLatLng(long handle, double latitude, double longitude, double[] output) {
        return MaplibreNativeC.withState(MaplibreNativeC.projections, handle,
                camera -> System.arraycopy(pixelForLatLng(camera, latitude, longitude), 0, output, 0, 2));
    }

    public static int projectionLatLngForPixel(long handle, double x, double y, boolean unwrapped, double[] output) {
        return MaplibreNativeC.withState(MaplibreNativeC.projections, handle,
                camera -> System.arraycopy(latLngForPixel(camera, x, y, unwrapped), 0, output, 0, 2));
    }
}
