package com.beltavik.app.modules.findride.api

/** OpenWeatherMap current weather; cod is 200 on success. temp is in kelvin. */
class WeatherApiResp {
    var cod: Int? = null
    var name: String? = null
    var main: Main? = null
    var weather: List<Weather>? = null

    class Main {
        var temp: Double? = null
    }

    class Weather {
        var main: String? = null
        var description: String? = null
    }
}
