/*
 * Serves the /error path by forwarding each request there to the root path. getErrorPath reports
 * the same constant to Spring Boot.
 */
package pl.ralredor.moduls.wepHandling;

import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@CrossOrigin
@RestController
public class WEPController implements ErrorController {
    private static final String PATH = "/error";

    // Forwards every error to the root page
    @RequestMapping(PATH)
    public ModelAndView forwardError() {
        // forward: is resolved on the server, so the client's URL does not change.
        return new ModelAndView("forward:/");
    }

    @Override
    public String getErrorPath() {
        return PATH;
    }

}
