/*
 * Produces random points inside a polygon by rejection sampling. getRandomPointInPolygon draws
 * uniform points in the polygon's bounding box and returns the first that isPointInsidePolygon
 * accepts by ray casting. generateRandomPoint applies this to the fixed ring in polygon.
 */
package com.garmevo.ataklibs.test

import kotlin.random.Random

object RandomPointGenerator {
    /**
     * A closed ring of (x, y) pairs whose last vertex repeats the first. The shape is an
     * axis-aligned rectangle, so every draw inside its bounding box is accepted.
     */
    val polygon = listOf(
        -121.52198969794452 to 45.71576323709073,
        -121.52198969794452 to 45.704790310651674,
        -121.49859818831536 to 45.704790310651674,
        -121.49859818831536 to 45.71576323709073,
        -121.52198969794452 to 45.71576323709073
    )

    fun generateRandomPoint(): Pair<Double, Double> {
       return  getRandomPointInPolygon(polygon)
    }
    /**
     * Loops until a point lands inside, so a shape with little area in its box needs many draws.
     * Random.nextDouble throws when min equals max, so a polygon with zero width or height fails.
     */
    fun getRandomPointInPolygon(polygon: List<Pair<Double, Double>>): Pair<Double, Double> {
        // Find the bounding box of the polygon
        val minX = polygon.minOf { it.first }
        val maxX = polygon.maxOf { it.first }
        val minY = polygon.minOf { it.second }
        val maxY = polygon.maxOf { it.second }

        // Keep generating random points until one falls within the polygon
        while (true) {
            val x = Random.nextDouble(minX, maxX)
            val y = Random.nextDouble(minY, maxY)
            val point = Pair(x, y)

            // Check if the point is inside the polygon
            if (isPointInsidePolygon(point, polygon)) {
                return point
            }
        }
    }

    fun isPointInsidePolygon(
        point: Pair<Double, Double>,
        polygon: List<Pair<Double, Double>>
    ): Boolean {
        val (x, y) = point
        var intersectCount = 0
        // j trails i by one vertex, starting at the last one, so each pass tests edge (j, i) and
        // the edges wrap around the ring.
        var j = polygon.size - 1

        for (i in polygon.indices) {
            val (xi, yi) = polygon[i]
            val (xj, yj) = polygon[j]

            // Counts edges that straddle the horizontal line through the point and cross it to the
            // right of x. Straddling guarantees yj != yi, so the division is never by zero. For a
            // unit square and the point (0.5, 0.5), the right edge crosses at 1 and counts, while
            // the left edge crosses at 0 and does not. The count is 1, which is odd, so the point
            // is inside.
            if (((yi > y) != (yj > y)) && (x < (xj - xi) * (y - yi) / (yj - yi) + xi)) {
                intersectCount++
            }
            j = i
        }

        return intersectCount % 2 == 1
    }

}
